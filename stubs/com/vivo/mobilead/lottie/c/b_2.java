// Stand-in for the vivo ad SDK's bundled Lottie class c.b, which no registry serves: a keyframe value type;
// the code only names it as a type argument.
package com.vivo.mobilead.lottie.c;

public class b_2 {
}
