/*
 * List row for one bank's buy and sale rates in USD, EUR and RUB. bind loads the logo, sets the
 * name, writes each rate with its trend icon, and then shows the last check time. ButterKnife.bind
 * in the constructor fills every view field first.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Date;

import tj.buildforuse.tengerate.R;
import tj.buildforuse.tengerate.format.DateFormats;
import tj.buildforuse.tengerate.model.BankRate;
import tj.buildforuse.tengerate.util.ImageLoader;
import tj.buildforuse.tengerate.util.NumberUtils;

public class BankRateHolder extends RecyclerView.ViewHolder {

    ImageView bankLogoView;

    TextView bankNameView;

    TextView usdBuyView;

    ImageView usdBuyDiffIcon;

    TextView usdSaleView;

    ImageView usdSaleDiffIcon;

    TextView eurBuyView;

    ImageView eurBuyDiffIcon;

    TextView eurSaleView;

    ImageView eurSaleDiffIcon;

    TextView rubBuyView;

    ImageView rubBuyDiffIcon;

    TextView rubSaleView;

    ImageView rubSaleDiffIcon;

    TextView lastCheckView;

    public BankRateHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bind(ImageLoader imageLoader, BankRate rate) {
        imageLoader.load(rate.getLogoUrl(), bankLogoView);
        bankNameView.setText(rate.getName());

        usdBuyView.setText(NumberUtils.formatScaled(rate.getUsdBuy(), 4));
        // Rates come through getters, but diffs are read from public fields of BankRate; each diff
        // drives the icon beside its own value.
        updateDiffIcon(usdBuyDiffIcon, rate.usdBuyDiff);
        usdSaleView.setText(NumberUtils.formatScaled(rate.getUsdSale(), 4));
        updateDiffIcon(usdSaleDiffIcon, rate.usdSaleDiff);

        eurBuyView.setText(NumberUtils.formatScaled(rate.getEurBuy(), 4));
        updateDiffIcon(eurBuyDiffIcon, rate.eurBuyDiff);
        eurSaleView.setText(NumberUtils.formatScaled(rate.getEurSale(), 4));
        updateDiffIcon(eurSaleDiffIcon, rate.eurSaleDiff);

        rubBuyView.setText(NumberUtils.formatScaled(rate.getRubBuy(), 4));
        updateDiffIcon(rubBuyDiffIcon, rate.rubBuyDiff);
        rubSaleView.setText(NumberUtils.formatScaled(rate.getRubSale(), 4));
        updateDiffIcon(rubSaleDiffIcon, rate.rubSaleDiff);

        updateLastCheck(rate);
    }

    /**
     * A zero diff hides the icon as INVISIBLE, so the row keeps its layout. A positive diff shows
     * the up arrow and a negative one the down arrow.
     */
    private void updateDiffIcon(ImageView icon, int diff) {
        if (diff == 0) {
            icon.setVisibility(View.INVISIBLE);
        } else {
            if (diff > 0) {
                icon.setImageResource(R.drawable.ic_trend_up);
            } else {
                icon.setImageResource(R.drawable.ic_trend_down);
            }
            icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Multiplying by 1000L turns seconds into the milliseconds Date expects and keeps the product
     * in long arithmetic; for example, 90 becomes 90000.
     */
    private void updateLastCheck(BankRate rate) {
        // last check time is in seconds
        Date date = new Date(rate.getLastCheck() * 1000L);
        // The label text is fixed here, followed by the date in DateFormats.dateFormat's pattern.
        lastCheckView.setText("Обновлено: " + DateFormats.dateFormat.format(date));
    }

}
