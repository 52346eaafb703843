/*
 * Backs a list of editable listening phone numbers. Each row shows a numbered label, an EditText
 * tied to its entry in the shared phones list, and a delete button. Edits are written straight
 * back into that list, so the caller reads the current numbers from the same List it passed in.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;

import java.util.List;

/**
 * 监听号码: one editable number per row, with delete; at least one row stays.
 */
public class ListeningListAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> phones;

    public ListeningListAdapter(Context mContext, List<String> phones) {
        this.mContext = mContext;
        this.phones = phones;
    }

    @Override
    public int getCount() {
        return phones.size();
    }

    @Override
    public Object getItem(int position) {
        return phones.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so each call attaches its TextWatcher to a new
        // EditText.
        View view = View.inflate(mContext, R.layout.item_listening_phone, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        EditText edtPhone = view.findViewById(R.id.edt_phone);
        TextView tvDelete = view.findViewById(R.id.tv_delete);

        // Labels count from 1, so position 0 shows the label text followed by "1:".
        tvName.setText(mContext.getString(R.string.txt_listening_phone) + (position + 1) + ":");
        edtPhone.setText(phones.get(position));
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bound check stops a watcher from writing past the end after rows were
                // removed; values are trimmed before they are stored.
                if (position < phones.size()) phones.set(position, s.toString().trim());
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last remaining row cannot be deleted; a toast explains why and the list
                // stays unchanged.
                if (getCount() == 1) {
                    ToastUtils.showShort(mContext.getString(R.string.txt_at_least_one_phone));
                    return;
                }
                // Removing the entry and calling notifyDataSetChanged rebuilds every row, so the
                // numbered labels close up.
                phones.remove(position);
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
