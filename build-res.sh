#!/bin/bash
# Android part of the Maven build (generate-sources): unpacks the AARs that Maven copied to
# target/aar (classes.jar and libs/*.jar onto the class path), compiles src/main/res with the
# AARs' res through Debian's aapt, writes R for the app, its R packages and every library that
# has resources, and tells Robolectric where the resource APK, manifest and assets are.
set -e
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r src/main/assets
packages=$(cat r-packages.txt | tr '\n' ':')
res=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/classes
  case $name in androidx.test*) out=$T/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d $out
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1):
  fi
done
# aapt v1 refuses android: attributes that a declare-styleable declares again with a format.
for values in $T/aar-x/androidx.constraintlayout.constraintlayout-*/res/values/values.xml; do
  sed -i -E 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/>#<attr name="\1"/>#g' "$values"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${res[@]}" -A src/main/assets -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "${packages%:}"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
PROPS
