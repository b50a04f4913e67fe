/*
 * Contact-us screen where each contact row copies its displayed text to the system clipboard.
 * Tapping the phone, website, lineQQ or address row puts the current text of the matching text
 * view on the clipboard and shows a toast. Back closes the screen.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityContactBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.OtherViewModel;

public class ContactActivity extends BaseActivity<OtherViewModel, ActivityContactBinding> implements View.OnClickListener
{
    @Override
    public OtherViewModel createView()
    {
        return ViewModelProviders.of(this).get(OtherViewModel.class);
    }

    @Override
    public ActivityContactBinding createViewDataBinding()
    {
        return DataBindingUtil.setContentView(this, R.layout.activity_contact);
    }

    @Override
    public void init() { }

    @Override
    public void setViewData()
    {
        // The title is set here rather than in init, which is left empty.
        getDataBinding().title.title.setText("联系我们");
    }

    @Override
    public void initListener()
    {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().lineCall.setOnClickListener(this);
        getDataBinding().lineWebsite.setOnClickListener(this);
        getDataBinding().lineQQ.setOnClickListener(this);
        getDataBinding().lineAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // The clipboard service is fetched on every click, including back, before the id is
        // checked.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
            // The phone row copies the number text instead of dialing it.
            case R.id.lineCall:
                // The text is read from the view at click time, so whatever tvCallPhone currently
                // displays is what gets copied; "label" is only the clip's description label.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", getDataBinding().tvCallPhone.getText()
                        .toString()));
                // Every row shows the same toast, so the toast does not say which value was
                // copied.
                ToastUtil.showText("已复制到剪切板");
                break;
            case R.id.lineWebsite:
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", getDataBinding().tvWebsite.getText()
                        .toString()));
                ToastUtil.showText("已复制到剪切板");
                break;
            case R.id.lineQQ:
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", getDataBinding().tvQQ.getText()
                        .toString()));
                ToastUtil.showText("已复制到剪切板");
                break;
            case R.id.lineAddress:
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", getDataBinding().tvAddress.getText()
                        .toString()));
                ToastUtil.showText("已复制到剪切板");
                break;
        }
    }
}
