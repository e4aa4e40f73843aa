/*
 * Debounced click listener for the digit 5 key. A tap calls KeyboardHolder.insert_5, which appends
 * "5", and KeyboardHolder_ViewBinding attaches it to view k5.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Digit5KeyListener extends DebouncingOnClickListener {
  final KeyboardHolder_ViewBinding binding;
  
  final KeyboardHolder holder;
  
  Digit5KeyListener(KeyboardHolder_ViewBinding binding, KeyboardHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view) {
    this.holder.insert_5(view);
  }
}
