/*
 * A dropdown of actions for one account, whose items depend on the family permission string and on
 * the account's level. The constructor inflates the content and builds menuBeans once, in a fixed
 * order: add, rename, delete, account list, switch. It then binds the list to a
 * GroupManageMenuAdapter. A tap closes the popup and reports the item's MENU_ id through the
 * listener set with setUserMenuChange, which can be set after construction.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.GroupManageMenuBean;
import com.pellerex.gpsantu.mvp.ui.adapter.GroupManageMenuAdapter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions on one sub-account of the user tree, below the row's more icon, filtered by the family
 * permission string. The top account (level 0) can be neither renamed nor deleted here.
 */
public class UserManagePopupWindowDown extends PopupWindow {
    /**
     * Ids handed to onMenuSelect. Filtering shifts item positions, so callers switch on these ids,
     * not on positions.
     */
    public static final int MENU_ADD = 0;
    public static final int MENU_RENAME = 1;
    public static final int MENU_DELETE = 2;
    public static final int MENU_ACCOUNT = 3;
    public static final int MENU_SWITCH = 4;

    private final List<GroupManageMenuBean> menuBeans = new ArrayList<>();
    private onUserMenuChange menuChange;

    /**
     * level 0 is the top account. Any level above 0 also allows rename and delete.
     */
    public UserManagePopupWindowDown(Context context, int level) {
        super(context);
        View contentView = View.inflate(context, R.layout.popupwindow_user_manage, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        // Each permission is checked as a substring of this string.
        String familyMenu = ConstantValue.getFamilyAuth();
        if (!TextUtils.isEmpty(familyMenu)) {
            // Example: "e_ua_family_opt,e_ua_family_del" at level 0 gives only add and switch. At
            // level 1 it gives add, rename, delete and switch.
            if (familyMenu.contains("e_ua_family_opt")) {
                menuBeans.add(new GroupManageMenuBean(MENU_ADD, context.getString(R.string.txt_add_family), R.drawable.icon_manage_menu_2));
                if (level > 0)
                    menuBeans.add(new GroupManageMenuBean(MENU_RENAME, context.getString(R.string.txt_edit_family_name), R.drawable.icon_manage_menu_3));
            }
            if (level > 0 && familyMenu.contains("e_ua_family_del"))
                menuBeans.add(new GroupManageMenuBean(MENU_DELETE, context.getString(R.string.txt_delete_family), R.drawable.icon_manage_menu_1));
            if (familyMenu.contains("e_ua_account_opt"))
                menuBeans.add(new GroupManageMenuBean(MENU_ACCOUNT, context.getString(R.string.txt_account_list), R.drawable.icon_manage_menu_0));
        }
        // Switch is added even when the permission string is empty, so the menu always has at
        // least this item.
        menuBeans.add(new GroupManageMenuBean(MENU_SWITCH, context.getString(R.string.txt_checkout_user), R.drawable.icon_restore_to_original_account));
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GroupManageMenuAdapter mAdapter = new GroupManageMenuAdapter(R.layout.item_group_manage_menu, menuBeans);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            // The bean's id is reported, not the position, so callers do not depend on which items
            // were filtered out.
            if (menuChange != null) menuChange.onMenuSelect(menuBeans.get(position).getId());
        });
    }

    public void setUserMenuChange(onUserMenuChange change) {
        this.menuChange = change;
    }

    public interface onUserMenuChange {
        void onMenuSelect(int id);
    }
}
