package com.mivorio.dev451650.app422768;

public abstract class AdViewBase extends AdNetwork {}
