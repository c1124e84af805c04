package com.mivorio.dev451650.app422768;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The Share item's submenu: one item for each activity that takes the share intent. It has no
 * submenu while its ShareGuard does not allow sharing.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    String historyFileName = "share_history.xml";
    ShareGuard shareGuard;

    public ShareActionProvider(final Context context) {
        super(context);
        this.context = context;
    }

    public void setShareIntent(final Intent intent) {
        ShareIntentFactory.get(context, historyFileName).setIntent(intent);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return new ShareEnabledCallback(this, (byte) 0).check();
    }

    @Override
    public void onPrepareSubMenu(final SubMenu subMenu) {
        subMenu.clear();
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> targets = ShareIntentFactory.get(context, historyFileName).targets;

        for (int i = 0; i < targets.size(); i++) {
            subMenu.add(0, i, i, targets.get(i).loadLabel(packageManager))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
        }
    }
}
