// Stand-in for the AnyThink (TopOn) SDK's ATSplashAdExtraInfo, which no registry serves: how a splash ended.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
