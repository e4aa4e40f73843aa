/*
 * Tapping the amount field shows the keypad or, when it is showing, hides it, which also runs a
 * calculation.
 */
package tj.buildforuse.tengerate.screen.fragment;

import android.view.View;

class InputClickListener implements View.OnClickListener {
    final ConverterFragment fragment;

    InputClickListener(ConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleKeyboard();
    }
}
