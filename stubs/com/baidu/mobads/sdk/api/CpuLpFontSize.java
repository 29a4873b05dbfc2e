// Stand-in for the Baidu Mobads SDK's CpuLpFontSize, which no registry serves: the landing pages' font size.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
