/*
 * Turns a share menu click into an activity launch: ShareIntentFactory, obtained for the
 * provider's context and history file name, builds an intent from the clicked item id.
 */
package com.mivorio.dev451650.app422768;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener
  implements MenuItem.OnMenuItemClickListener
{
  final ShareActionProvider provider;

  private ShareItemClickListener(ShareActionProvider aProvider)
  {
    provider = aProvider;
  }

  ShareItemClickListener(ShareActionProvider aProvider, byte unused)
  {
    this(aProvider);
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem)
  {
    Intent intent = ShareIntentFactory.get(provider.context, provider.historyFileName).createIntent(menuItem.getItemId());
    // A null intent launches nothing, yet the click is still reported as handled by returning
    // true.
    if (intent != null)
      provider.context.startActivity(intent);
    return true;
  }
}
