#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied
# the AARs to target/aar/main (compile+runtime) and target/aar/all (incl. test scope).
#  1. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#  2. aapt2: R.java for the app and every library package + target/resources.ap_
#  3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes
set -euo pipefail
BASE=$1
T=$2
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.cydeno.flashwriting
# packages whose R the code imports, besides the app and the libraries
OWN_PKGS="com.bytedance.sdk.pai.paisdk_core com.welsalia.common com.welsalia.idcardcheck com.welsalia.huifualipay com.welsalia.huifuwepay com.welsalia.teenager"

if ! command -v aapt2 >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prep: needs Debian packages: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

X=$T/aar-x            # exploded AARs
RES=$T/aar-res        # sanitized library res dirs
GEN=$T/generated-sources/aapt
STAMP=$T/aar-x/.stamp

# skip when nothing changed since the last run (and target/classes still holds the unpacked AAR classes)
if [ -f "$STAMP" ] && [ -f "$T/classes/META-INF/.aar-classes" ] && [ -z "$(find "$BASE/pom.xml" "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/build-tools" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  exit 0
fi

rm -rf "$X" "$RES" "$GEN"
mkdir -p "$X" "$RES" "$GEN" "$T/classes" "$T/test-classes"

explode() { # $1 = aar, $2 = class output dir
  local n d j
  n=$(basename "$1" .aar); d=$X/$n
  mkdir -p "$d"
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  return 0
}

R_ARGS=()
PKGS=()
FLAT=$T/aar-flat
rm -rf "$FLAT"; mkdir -p "$FLAT"
for aar in "$T"/aar/main/*.aar; do
  explode "$aar" "$T/classes"
  n=$(basename "$aar" .aar); d=$X/$n
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  r=$RES/$n/res
  mkdir -p "$RES/$n"; cp -r "$d/res" "$r"
  # --- make newer AAR resources digestible for aapt2 10 + framework-res.apk (API 29) ---
  # (a) drop resource dirs for API 30+ (values-v31, color-v31, ...): they reference android:color/system_* etc.
  find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # (b) android:lStar (API 31): keep the styleable field name (R.styleable.ColorStateListItem_android_lStar) via a local attr,
  #     drop its use as an XML attribute
  { grep -rlE 'android:lStar' "$r" || true; } | xargs -r sed -i -E \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#' \
      -e 's/[[:space:]]android:lStar="[^"]*"//g'
  # (c) <macro> (aapt2 >= 31, material >= 1.8): inline the values
  perl "$BASE/build-tools/inline-macros.pl" "$r"
  aapt2 compile --dir "$r" -o "$FLAT/$n.zip"
  R_ARGS+=(-R "$FLAT/$n.zip")
done
# test-only AARs (e.g. androidx.test:monitor pulled in by Robolectric): classes only
for aar in "$T"/aar/all/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || explode "$aar" "$T/test-classes"
done

aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/zz-app.zip"
EXTRA=$(printf '%s\n' "${PKGS[@]}" $OWN_PKGS | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)
# libraries and then the app as overlays: later inputs win, duplicates across libraries are tolerated
aapt2 link -o "$T/resources.ap_" -I "$FW" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --java "$GEN" --extra-packages "$EXTRA" --auto-add-overlay \
  "${R_ARGS[@]}" -R "$FLAT/zz-app.zip"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
touch "$T/classes/META-INF/.aar-classes" "$STAMP"
