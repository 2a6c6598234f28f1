/*
 * Inflates the bet sheet and makes itself the click listener of every button in every row. A tap
 * passes the button's tag to the host activity, then closes the sheet. The host is taken in
 * onAttach, so it must implement BottomSheetListener before any tap arrives.
 */
package jaldanex.theroulettegame;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The bet sheet shown by the Bet button. Each button's tag names its bet; the bet is handed to the
 * listener interned, the same instance as MainActivity's literals, because MainActivity compares a
 * chosen number with the shown pocket by identity.
 */
public class BottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private BottomSheetListener mListener;

    public interface BottomSheetListener {
        void onButtonClicked(String text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        // The layout must be exactly two levels deep: every child of the root is cast to a row
        // ViewGroup, so a plain view at the top level throws ClassCastException.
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
        // Every button needs a String tag; a null tag throws NullPointerException here.
        mListener.onButtonClicked(((String) v.getTag()).intern());
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (BottomSheetListener) context;
    }
}
