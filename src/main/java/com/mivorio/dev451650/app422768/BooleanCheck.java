package com.mivorio.dev451650.app422768;

interface BooleanCheck {
    boolean check();
}
