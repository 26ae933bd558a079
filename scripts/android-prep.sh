#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml). Needs: unzip, aapt,
# /usr/share/android-framework-res/framework-res.apk (apt-get install -y aapt android-framework-res unzip).
# Input (env, set by the pom):
#   BUILD_DIR         target/
#   MANIFEST          src/main/AndroidManifest.xml
#   RES_DIR           src/main/res
#   ASSETS_DIR        src/main/assets (optional): packed into resources.ap_ under assets/, where Robolectric's
#                     AssetManager reads file:///android_asset/ and getAssets()
#   BASEDIR           the repo root (src/main/java and stubs/ are the sources)
#   EXCLUDES          build-excludes.txt: source files kept out of the build, one path from BASEDIR a line,
#                     each followed by "# reason"
#   EXTRA_R_PACKAGES  colon-separated packages that get an R class besides the manifest package
#   $BUILD_DIR/aar-compile.txt, aar-test.txt: AAR paths in Maven resolution order (dependency:build-classpath)
# Output:
#   $BUILD_DIR/src/                       links to every source file not in EXCLUDES (javac's and kotlinc's source root)
#   $BUILD_DIR/aars/<group>/<artifact>/   unpacked AARs (res/, AndroidManifest.xml, classes.jar, R.txt)
#   $BUILD_DIR/classes/                   classes of compile-scope AARs (so javac, kotlinc, surefire see them)
#   $BUILD_DIR/test-classes/              classes of test-only AARs (androidx.test:monitor, ...)
#   $BUILD_DIR/generated-sources/r/       R.java for the app package, EXTRA_R_PACKAGES and every AAR package
#   $BUILD_DIR/resources.ap_              binary resources (resources.arsc + binary manifest + assets/) for Robolectric
#   $BUILD_DIR/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
: "${BUILD_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}"
EXTRA_R_PACKAGES="${EXTRA_R_PACKAGES:-}"
AAR_CLASSES_DIR="${AAR_CLASSES_DIR:-$BUILD_DIR/classes}"   # 'none': classes come from elsewhere (reactor variant)
FRAMEWORK_RES="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"

for tool in unzip "$AAPT"; do
  command -v "$tool" >/dev/null || { echo "android-prep: '$tool' missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

AARS="$BUILD_DIR/aars"
GEN="$BUILD_DIR/generated-sources/r"
CFG="$BUILD_DIR/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$AARS" "$GEN" "$CFG" "$BUILD_DIR/test-classes"

# the compile set: src/main/java + stubs/, less the excluded files
SRC="$BUILD_DIR/src"
rm -rf "$SRC"; mkdir -p "$SRC"
for root in src/main/java stubs; do
  [ -d "$BASEDIR/$root" ] || continue
  (cd "$BASEDIR/$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' |
    { grep -vxF -f <(sed -e 's/[[:space:]]*#.*//' "${EXCLUDES:-/dev/null}" | sed -n "s#^$root/##p"; echo '//none') || true; } |
    while read -r f; do mkdir -p "$SRC/$(dirname "$f")"; ln -s "$BASEDIR/$root/$f" "$SRC/$f"; done
done

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }   # the file has no final newline
split "$BUILD_DIR/aar-compile.txt" > "$BUILD_DIR/aar-compile.lst"
split "$BUILD_DIR/aar-test.txt" | grep -vxF -f "$BUILD_DIR/aar-compile.lst" > "$BUILD_DIR/aar-test.lst" || true

# <repo>/com/android/support/appcompat-v7/28.0.0/appcompat-v7-28.0.0.aar -> com.android.support/appcompat-v7
aar_dir() {
  local f="$1" ver art grp
  ver=$(dirname "$f"); art=$(dirname "$ver"); grp=$(dirname "$art")
  grp=${grp#*/repository/}
  echo "$AARS/${grp//\//.}/$(basename "$art")"
}

unpack() { # $1 = aar file, $2 = where its classes go
  local d; d=$(aar_dir "$1")
  if [ ! -f "$d/.stamp" ] || [ "$1" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
    touch "$d/.stamp"
  fi
  # classes.jar and libs/*.jar of the AAR -> class output dir (skip META-INF to keep it clean)
  [ "$2" = none ] && { echo "$d"; return; }
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]   # 11 = nothing to extract (empty umbrella AAR)
  done
  echo "$d"
}

RES_ARGS=(-S "$RES_DIR")
[ -d "${ASSETS_DIR:-}" ] && RES_ARGS+=(-A "$ASSETS_DIR")
PKGS=()
while read -r aar; do
  d=$(unpack "$aar" "$AAR_CLASSES_DIR")
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an AAR needs an R class only if it has resources (its R.txt is not empty)
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && PKGS+=("$pkg")
done < "$BUILD_DIR/aar-compile.lst"
while read -r aar; do
  d=$(unpack "$aar" "$BUILD_DIR/test-classes")
done < "$BUILD_DIR/aar-test.lst"


APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EXTRA=$(printf '%s\n' ${EXTRA_R_PACKAGES//:/ } "${PKGS[@]}" | sed '/^$/d' | grep -vxF "$APP_PKG" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
# -S order = priority: project res first, then AARs in Maven resolution order
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$EXTRA" \
  --output-text-symbols "$BUILD_DIR" \
  -F "$BUILD_DIR/resources.ap_"

# aapt writes long javadoc on every styleable, in every copy of R: strip it (29 MB -> a few MB of R.java)
find "$GEN" -name R.java -exec perl -0pi -e 's#/[*][*].*?[*]/##gs' {} +

cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$BUILD_DIR/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: $(wc -l < "$BUILD_DIR/aar-compile.lst") AARs, $(wc -l < "$BUILD_DIR/aar-test.lst") test AARs, R in $APP_PKG:$EXTRA"
