// Stand-in for the AnyThink (TopOn) SDK's ATNetworkConfirmInfo, which no registry serves: the details of a
// download the user is asked to confirm.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
