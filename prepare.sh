#!/bin/sh
# Unpacks the AndroidX AARs and links the app resources with aapt2, keeping the ids in ids.txt.
set -e
T=target; A2=/usr/lib/android-sdk/build-tools/debian/aapt2
rm -rf $T/aar-x $T/res-c && mkdir -p $T/aar-x $T/res-c $T/classes $T/generated-sources/r
L=""; P=""
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n
  mkdir -p $d && unzip -q -o "$a" -d $d
  find $d/res -name "*.xml" -exec sed -i "/android:lStar/d" {} + 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    $A2 compile --dir $d/res -o $T/res-c/$n.zip
    L="$L $T/res-c/$n.zip"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
$A2 compile --dir src/main/res -o $T/res-c/app.zip
$A2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r --auto-add-overlay \
  -A src/main/assets $L -R $T/res-c/app.zip --stable-ids ids.txt --extra-packages "${P#:}"
