/*
 * Debounced click listener for the digit 2 key. A tap calls KeyboardHolder.insert_2, which appends
 * "2", and KeyboardHolder_ViewBinding attaches it to view k2.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Digit2KeyListener extends DebouncingOnClickListener {
  final KeyboardHolder_ViewBinding binding;
  
  final KeyboardHolder holder;
  
  Digit2KeyListener(KeyboardHolder_ViewBinding binding, KeyboardHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view) {
    this.holder.insert_2(view);
  }
}
