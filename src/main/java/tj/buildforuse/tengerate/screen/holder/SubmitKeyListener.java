/*
 * Binding glue for the keypad's submit key. The ButterKnife debounce base drops a click that
 * arrives before the main thread has re-enabled clicks after the previous one, and passes each
 * accepted click on with the clicked view.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the submit key. Forwards to insert_13, which calls the holder's submit.
 */
class SubmitKeyListener extends DebouncingOnClickListener {
  final KeyboardHolder_ViewBinding binding;
  
  final KeyboardHolder holder;
  
  SubmitKeyListener(KeyboardHolder_ViewBinding binding, KeyboardHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view) {
    this.holder.insert_13(view);
  }
}
