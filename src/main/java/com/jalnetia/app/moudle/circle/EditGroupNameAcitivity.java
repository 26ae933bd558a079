/*
 * Edits a chat group's name. The ChatGroup comes from the intent extra "map", and its name fills
 * the edit box. Three listeners handle back, clearing the text and saving. group and groupNameEdit
 * are package-visible, so those listener classes can reach them.
 */
package com.jalnetia.app.moudle.circle;

import android.widget.EditText;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.circle.ChatGroup;
import com.obratra.baselib.view.QTitleLayout;

public class EditGroupNameAcitivity extends BaseActivity {
    private QTitleLayout titleLayout;
    EditText groupNameEdit;
    private ImageView deleteIcon;

    ChatGroup group;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_editgroup_layout);
    }

    @Override
    public void initIntent() {
        // Expects a ChatGroup serialized under "map"; if the extra is missing, group stays null
        // and initData throws.
        group = (ChatGroup) getIntent().getSerializableExtra("map");

    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        groupNameEdit = (EditText) getView(R.id.et_group);
        deleteIcon = (ImageView) getView(R.id.ic_delete);

    }

    @Override
    public void initData() {
        groupNameEdit.setText(group.getName());
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new EditGroupNameBackListener(EditGroupNameAcitivity.this));
        deleteIcon.setOnClickListener(new EditGroupNameClearClickListener(EditGroupNameAcitivity.this));
        titleLayout
                .setOnRightImageViewClickListener(new EditGroupNameSaveListener(EditGroupNameAcitivity.this));
    }
}
