/*
 * Plain holder for one national-bank entry read from the database; the getters feed the Нацбанк
 * list, which shows nominal, code and rate in a line such as "1 USD = 470.0000 KZT".
 */
package tj.buildforuse.tengerate.model;

import com.google.firebase.database.PropertyName;

/**
 * One currency's national bank rate under all_rate: nominal units of code cost rate, a long in
 * ten-thousandths; diff is the sign of the last change.
 */
public class AllRate {

    @PropertyName("flag_url")
    private String flagUrl;
    private String name;
    private String code;
    private int nominal;
    /**
     * For example, 4700000 shows as 470.0000, and for RUB with nominal 10, 64800 means 6.4800 KZT
     * for ten roubles.
     */
    private long rate;
    private int diff;

    public AllRate() {
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getNominal() {
        return nominal;
    }

    public long getRate() {
        return rate;
    }

    public int getDiff() {
        return diff;
    }
}
