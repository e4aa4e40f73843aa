package tj.buildforuse.tengerate.screen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import tj.buildforuse.tengerate.model.CurrencyRate;
import tj.buildforuse.tengerate.util.ImageLoader;

/**
 * Row for one conversion result: the bank's logo and name, and the rate's toString as the text.
 */
public class ConvertorResultHolder extends RecyclerView.ViewHolder {

    ImageView bankIcon;

    TextView bankNameView;

    TextView resultView;

    public ConvertorResultHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bind(ImageLoader imageLoader, CurrencyRate rate) {
        imageLoader.load(rate.getLogoUrl(), bankIcon);
        bankNameView.setText(rate.getBankName());
        resultView.setText(rate.getRate().toString());
    }
}
