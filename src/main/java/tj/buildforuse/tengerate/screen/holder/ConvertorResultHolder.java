package tj.buildforuse.tengerate.screen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import tj.buildforuse.tengerate.model.CurrencyRate;
import tj.buildforuse.tengerate.util.ImageLoader;

/**
 * Row for one conversion result. The icon comes from getTitle, the label from getCode, and the
 * text from the rate's toString.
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
        imageLoader.load(rate.getTitle(), bankIcon);
        bankNameView.setText(rate.getCode());
        resultView.setText(rate.getRate().toString());
    }
}
