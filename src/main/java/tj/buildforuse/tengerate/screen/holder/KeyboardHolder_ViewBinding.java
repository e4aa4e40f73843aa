/*
 * Wires the number pad's thirteen keys to KeyboardHolder. The constructor finds views k1 to k13 in
 * the source and gives each one a debounced listener that calls the matching insert method, and
 * unbind removes every listener and drops the views. Taps reach append, delete or submit on the
 * concrete holder only while it is bound.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.buildforuse.tengerate.R;

public class KeyboardHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it to refuse a second call.
   */
  private KeyboardHolder target;
  
  /**
   * The key views are kept so that unbind can remove the listeners set on them.
   */
  private View key1View;
  
  private View key2View;
  
  private View key3View;
  
  private View key4View;
  
  private View key5View;
  
  private View key6View;
  
  private View key7View;
  
  private View key8View;
  
  private View key9View;
  
  private View dotKeyView;
  
  private View zeroKeyView;
  
  private View deleteKeyView;
  
  private View submitKeyView;
  
  /**
   * Each listener captures target directly, so the holder it calls is fixed when this constructor
   * runs.
   */
  public KeyboardHolder_ViewBinding(KeyboardHolder target, View source) {
    this.target = target;
    // findRequiredView throws if the id is absent; the quoted text names the method in that error.
    key1View = Utils.findRequiredView(source, R.id.k1, "method 'insert_1'");
    key1View.setOnClickListener(new Digit1KeyListener(this, target));
    key2View = Utils.findRequiredView(source, R.id.k2, "method 'insert_2'");
    key2View.setOnClickListener(new Digit2KeyListener(this, target));
    key3View = Utils.findRequiredView(source, R.id.k3, "method 'insert_3'");
    key3View.setOnClickListener(new Digit3KeyListener(this, target));
    key4View = Utils.findRequiredView(source, R.id.k4, "method 'insert_4'");
    key4View.setOnClickListener(new Digit4KeyListener(this, target));
    key5View = Utils.findRequiredView(source, R.id.k5, "method 'insert_5'");
    key5View.setOnClickListener(new Digit5KeyListener(this, target));
    key6View = Utils.findRequiredView(source, R.id.k6, "method 'insert_6'");
    key6View.setOnClickListener(new Digit6KeyListener(this, target));
    key7View = Utils.findRequiredView(source, R.id.k7, "method 'insert_7'");
    key7View.setOnClickListener(new Digit7KeyListener(this, target));
    key8View = Utils.findRequiredView(source, R.id.k8, "method 'insert_8'");
    key8View.setOnClickListener(new Digit8KeyListener(this, target));
    key9View = Utils.findRequiredView(source, R.id.k9, "method 'insert_9'");
    key9View.setOnClickListener(new Digit9KeyListener(this, target));
    // k10 is the decimal point and k11 is zero, so key ids stop matching digit values after 9.
    dotKeyView = Utils.findRequiredView(source, R.id.k10, "method 'insert_10'");
    dotKeyView.setOnClickListener(new DotKeyListener(this, target));
    zeroKeyView = Utils.findRequiredView(source, R.id.k11, "method 'insert_11'");
    zeroKeyView.setOnClickListener(new ZeroKeyListener(this, target));
    // k12 deletes and k13 submits; neither appends text.
    deleteKeyView = Utils.findRequiredView(source, R.id.k12, "method 'insert_12'");
    deleteKeyView.setOnClickListener(new DeleteKeyListener(this, target));
    submitKeyView = Utils.findRequiredView(source, R.id.k13, "method 'insert_13'");
    submitKeyView.setOnClickListener(new SubmitKeyListener(this, target));
  }

  @Override
  public void unbind() {
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Removing each listener breaks the link from the view to the holder, so later taps do
    // nothing.
    key1View.setOnClickListener(null);
    key1View = null;
    key2View.setOnClickListener(null);
    key2View = null;
    key3View.setOnClickListener(null);
    key3View = null;
    key4View.setOnClickListener(null);
    key4View = null;
    key5View.setOnClickListener(null);
    key5View = null;
    key6View.setOnClickListener(null);
    key6View = null;
    key7View.setOnClickListener(null);
    key7View = null;
    key8View.setOnClickListener(null);
    key8View = null;
    key9View.setOnClickListener(null);
    key9View = null;
    dotKeyView.setOnClickListener(null);
    dotKeyView = null;
    zeroKeyView.setOnClickListener(null);
    zeroKeyView = null;
    deleteKeyView.setOnClickListener(null);
    deleteKeyView = null;
    submitKeyView.setOnClickListener(null);
    submitKeyView = null;
  }
}
