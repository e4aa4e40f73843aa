/*
 * Debounced click listener for the digit 3 key. A tap calls KeyboardHolder.insert_3, which appends
 * "3", and KeyboardHolder_ViewBinding attaches it to view k3.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Digit3KeyListener extends DebouncingOnClickListener {
  final KeyboardHolder_ViewBinding binding;
  
  final KeyboardHolder holder;
  
  Digit3KeyListener(KeyboardHolder_ViewBinding binding, KeyboardHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view) {
    this.holder.insert_3(view);
  }
}
