package com.briravia.inkr_flutter_module;

public final class R {

    private R() {

    }
}
