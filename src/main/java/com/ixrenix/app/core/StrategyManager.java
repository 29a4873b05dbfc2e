package com.ixrenix.app.core;

import config.StrategyInfo;

/**
 * Holds the web page strategy. Nothing in the app delivers one yet, so the pages use their
 * defaults (text zoom pinned at 100%).
 */
public class StrategyManager {

    private static final StrategyManager INSTANCE = new StrategyManager();

    private StrategyInfo strategyInfo;

    public static StrategyManager getInstance() {
        return INSTANCE;
    }

    public StrategyInfo getStrategyInfo() {
        return strategyInfo;
    }
}
