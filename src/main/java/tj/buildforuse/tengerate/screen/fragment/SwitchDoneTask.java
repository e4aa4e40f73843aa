/*
 * Posted by switchCurrencies to run 150 ms later. It clears the switching flag so spinner changes
 * trigger calculations again.
 */
package tj.buildforuse.tengerate.screen.fragment;

import tj.buildforuse.tengerate.util.DebugLog;

class SwitchDoneTask implements Runnable {
    final ConverterFragment fragment;

    SwitchDoneTask(ConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.switching = false;
        DebugLog.info(ConverterFragment.TAG, "switching is " + fragment.switching);
    }
}
