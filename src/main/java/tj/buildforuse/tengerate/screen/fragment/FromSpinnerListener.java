/*
 * Recalculates when the source-currency spinner changes, unless a currency swap is in progress.
 */
package tj.buildforuse.tengerate.screen.fragment;

import android.view.View;
import android.widget.AdapterView;

import tj.buildforuse.tengerate.util.DebugLog;

class FromSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ConverterFragment fragment;

    FromSpinnerListener(ConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DebugLog.debug(ConverterFragment.TAG, "enter fromSpinner.onItemSelected");
        DebugLog.info(ConverterFragment.TAG, "switching is " + fragment.switching);
        // Selection callbacks from switchCurrencies can arrive after it has already calculated;
        // until SwitchDoneTask clears the flag, they are skipped to avoid extra calculations.
        if (fragment.switching)
            return;
        // calculate itself returns early until the keypad's submit key has been pressed once.
        fragment.calculate();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* Ignore */
    }
}
