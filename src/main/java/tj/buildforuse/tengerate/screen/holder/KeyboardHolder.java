package tj.buildforuse.tengerate.screen.holder;

import android.view.View;

import butterknife.ButterKnife;

/**
 * On-screen number pad. Subclasses decide what append, delete and submit do with the input, and key
 * ids k1 to k13 map to insert_1 to insert_13.
 */
public abstract class KeyboardHolder {

    protected abstract void append(String s);

    protected abstract void delete();

    protected abstract void submit();

    public KeyboardHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    void insert_1(View view) {
        append("1");
    }

    void insert_2(View view) {
        append("2");
    }

    void insert_3(View view) {
        append("3");
    }

    void insert_4(View view) {
        append("4");
    }

    void insert_5(View view) {
        append("5");
    }

    void insert_6(View view) {
        append("6");
    }

    void insert_7(View view) {
        append("7");
    }

    void insert_8(View view) {
        append("8");
    }

    void insert_9(View view) {
        append("9");
    }

    /**
     * Key 10 is the decimal point and key 11 is zero; neither is a tenth digit.
     */
    void insert_10(View view) {
        append(".");
    }

    void insert_11(View view) {
        append("0");
    }

    /**
     * Keys 12 and 13 do not insert: 12 deletes and 13 submits the amount.
     */
    void insert_12(View view) {
        delete();
    }

    void insert_13(View view) {
        submit();
    }
}
