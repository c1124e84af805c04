/*
 * Reports whether sharing is enabled by asking the provider's shareGuard; with no guard set, the
 * answer is false.
 */
package com.mivorio.dev451650.app422768;

final class ShareEnabledCallback implements BooleanCheck
{
  final ShareActionProvider provider;

  private ShareEnabledCallback(ShareActionProvider aProvider)
  {
    provider = aProvider;
  }

  /**
   * The byte argument is ignored; it only selects this package-visible constructor.
   */
  ShareEnabledCallback(ShareActionProvider aProvider, byte unused)
  {
    this(aProvider);
  }

  @Override
  public final boolean
  check()
  {
    boolean isEnabled;
    if (provider.shareGuard != null)
      isEnabled = provider.shareGuard.isAllowed();
    else
      isEnabled = false;
    return isEnabled;
  }
}
