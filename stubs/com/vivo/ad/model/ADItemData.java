// Stand-in for the vivo ad SDK's internal ADItemData, which no registry serves: the data of one ad item;
// the code only holds it.
package com.vivo.ad.model;

public class ADItemData {
}
