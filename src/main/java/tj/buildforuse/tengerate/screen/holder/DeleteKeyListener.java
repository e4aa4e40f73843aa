/*
 * Debounced click listener for key k12. A tap calls KeyboardHolder.insert_12, which calls the
 * subclass's delete() rather than appending text.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteKeyListener extends DebouncingOnClickListener {
  final KeyboardHolder_ViewBinding binding;
  
  final KeyboardHolder holder;
  
  DeleteKeyListener(KeyboardHolder_ViewBinding binding, KeyboardHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view) {
    this.holder.insert_12(view);
  }
}
