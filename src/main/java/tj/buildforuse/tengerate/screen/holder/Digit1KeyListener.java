/*
 * Debounced click listener for the digit 1 key. A tap calls KeyboardHolder.insert_1, which appends
 * "1", and KeyboardHolder_ViewBinding attaches it to view k1.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Digit1KeyListener extends DebouncingOnClickListener {
  final KeyboardHolder_ViewBinding binding;
  
  final KeyboardHolder holder;
  
  Digit1KeyListener(KeyboardHolder_ViewBinding binding, KeyboardHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view) {
    this.holder.insert_1(view);
  }
}
