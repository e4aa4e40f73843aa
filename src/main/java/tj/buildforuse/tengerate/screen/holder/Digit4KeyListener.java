/*
 * Debounced click listener for the digit 4 key. A tap calls KeyboardHolder.insert_4, which appends
 * "4", and KeyboardHolder_ViewBinding attaches it to view k4.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Digit4KeyListener extends DebouncingOnClickListener {
  final KeyboardHolder_ViewBinding binding;
  
  final KeyboardHolder holder;
  
  Digit4KeyListener(KeyboardHolder_ViewBinding binding, KeyboardHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view) {
    this.holder.insert_4(view);
  }
}
