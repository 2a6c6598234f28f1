package jaldanex.theroulettegame;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The bet sheet shown by the Bet button. Each button's tag names its bet; the bet handed to the
 * listener is the matching literal below, because MainActivity compares a chosen number with the
 * shown pocket by identity.
 */
public class BottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private static final String[] BETS = {"red", "black", "green", "even", "odd", "small", "big",
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18",
            "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36"};
    private BottomSheetListener mListener;

    public interface BottomSheetListener {
        void onButtonClicked(String text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        for (int i = 0; i < v.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) v.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                row.getChildAt(j).setOnClickListener(this);
            }
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        for (String bet : BETS) {
            if (bet.equals(v.getTag())) {
                mListener.onButtonClicked(bet);
            }
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (BottomSheetListener) context;
    }
}
