package com.google.android.material.tabs;

/**
 * Stands for com.google.android.material.tabs.TabLayoutMediator; only its nested strategy type is
 * named.
 */
public final class e_2 {
    private e_2() {
    }

    /** Stands for TabLayoutMediator.TabConfigurationStrategy. */
    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
    }
}
