/*
 * Supplies a list of bank cards to an AdapterView and alternates two row layouts by position: even
 * rows use the red layout and odd rows use the blue one. getItemViewType picks the type from the
 * position alone. getView inflates or reuses a row of that type and keeps its two text views in a
 * ViewHolder stored as the view's tag. Each row shows the certified bank name when it is present,
 * otherwise the plain bank name, plus the card tail from AppUtils.getCardTail.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.wallet.BankCardBean;

import app.util.AppUtils;

import java.util.List;

public class BankCardAdapter extends BaseAdapter {

    public BankCardAdapter(List<BankCardBean> cards, Context context) {
        super();
        this.cards = cards;
        this.context = context;
        //布局管理器
        inflater = LayoutInflater.from(context);
    }

    private List<BankCardBean> cards;
    private Context context;
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return cards == null ? 0 : cards.size();
    }

    @Override
    public Object getItem(int i) {
        return cards == null ? 0 : cards.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct codes getItemViewType returns (0 and 1), so a recycled
        // view is only handed back to a row with the same layout.
        return 2;
    }

    public enum ViewType {
        RED(0), BLUE(1);

        private int code;

        private ViewType(int code) {
            this.code = code;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Example: positions 0, 2 and 4 get code 0 (red), and positions 1 and 3 get code 1 (blue).
        if (position % 2 == 0) {
            return ViewType.RED.code;
        } else {
            return ViewType.BLUE.code;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (ViewType.RED.code == getItemViewType(i)) {

            // A null view means no recycled row is available. Otherwise the recycled view came
            // from a row of the same type, so its tag holds a ViewHolder for this layout and the
            // findViewById lookups are skipped.
            if (view == null) {
                view = inflater.inflate(R.layout.item_bank_layout_red, null);
                viewHolder = new ViewHolder();
                viewHolder.bankNameView = (TextView) view.findViewById(R.id.tv_bankName);
                viewHolder.bankNumView = (TextView) view.findViewById(R.id.bank_num);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The certified bank name takes precedence whenever it is non-null.
            if (cards.get(i).getCertifyBankName() == null) {
                viewHolder.bankNameView.setText("" + cards.get(i).getBankName());
            } else {
                viewHolder.bankNameView.setText("" + cards.get(i).getCertifyBankName());
            }
            viewHolder.bankNumView.setText(AppUtils.getCardTail(cards.get(i)));
        } else {
            if (view == null) {
                view = inflater.inflate(R.layout.item_bank_layout_blue, null);
                viewHolder = new ViewHolder();
                viewHolder.bankNameView = (TextView) view.findViewById(R.id.tv_bankName);
                viewHolder.bankNumView = (TextView) view.findViewById(R.id.bank_num);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            if (cards.get(i).getCertifyBankName() == null) {
                viewHolder.bankNameView.setText("" + cards.get(i).getBankName());
            } else {
                viewHolder.bankNameView.setText("" + cards.get(i).getCertifyBankName());
            }
            viewHolder.bankNumView.setText(AppUtils.getCardTail(cards.get(i)));
        }

        return view;
    }

    /**
     * Holds the two text views of one row so a recycled row can reuse them.
     */
    class ViewHolder {
        TextView bankNameView;
        TextView bankNumView;
    }

}
