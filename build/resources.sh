#!/usr/bin/env bash
# Unpacks the library AARs that Maven copied, merges their classes for javac and surefire, and
# compiles the app's res/ with every library res/ in one Debian aapt (v1) call: the resource apk and
# test_config.properties go to Robolectric, the libraries' R classes to the compiler.
# Usage: resources.sh <basedir> <build dir> <skip aapt: true|false>
set -euo pipefail
base=$1; out=$2; skip=${3:-false}
aars=$out/aar; classes=$out/aar-classes; gen=$out/generated-sources/r; res=$out/aapt
mkdir -p "$classes" "$gen" "$res/com/android/tools" "$res/assets"
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
    rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    done
    # aapt v1 rejects some aapt2-era XML: <id name=""/>, a format on android: attrs, and API 31's
    # android:lStar (androidx.core; its R field is aliased to the local lStar below), "@id/" forward
    # references in layouts.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
        -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' -e '/<attr name="android:lStar"\/>/d' {} +
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
done
[ "$skip" = true ] && exit 0

framework=/usr/share/android-framework-res/framework-res.apk
args=(); pkgs=()
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" -S "$base/src/main/res" "${args[@]}" \
    -A "$res/assets" --custom-package aapt.all -J "$gen" -F "$res/resources.ap_"
# One full R (non-final nested classes); each library's R extends it, so their compiled code finds
# its fields through the superclass.
full=$gen/aapt/all/R.java
sed -i 's/public static final class/public static class/; s/public final class R/public class R/' "$full"
kinds=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$full")
sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar = \(.*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$full"
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
    [ "$pkg" = com.ai.tool.android.modules ] && continue
    dir=$gen/${pkg//.//}; mkdir -p "$dir"
    { echo "package $pkg;"; echo "public final class R extends aapt.all.R {"
      for k in $kinds; do echo "    public static final class $k extends aapt.all.R.$k {}"; done
      echo "}"; } > "$dir/R.java"
done
cat > "$res/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$res/assets
android_resource_apk=$res/resources.ap_
android_custom_package=com.ai.tool.android.modules
PROPS
