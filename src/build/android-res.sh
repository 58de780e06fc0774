#!/usr/bin/env bash
# Android resource + AAR step for a plain-Maven Robolectric build (run by exec-maven-plugin in generate-sources).
#
#  1. unpacks every AAR named in $AAR_LIST / $TEST_AAR_LIST (':'-separated paths written by
#     dependency:build-classpath) into $BUILD_DIR/aars/<artifactId>/ and unzips its classes.jar
#     (+ libs/*.jar) into $CLASSES_DIR (main AARs) or $TEST_CLASSES_DIR (androidx.test AARs);
#  2. rewrites aapt2-era resource syntax in those copies so that aapt v1 accepts it;
#  3. builds $BUILD_DIR/android-ext.apk: a stub "android" package (id 0x01) holding the API 30+ framework
#     attrs/colors (android:lStar, @android:color/system_*) with their real ids read from android-all's R
#     classes, so that resources written against API 31+ link against API 29's framework-res.apk;
#  4. runs aapt package (with the app assets, if any): app res first, then the AAR res dirs ($RES_PRIORITY first, left wins), writing
#     R.java for the app and every library package into $R_OUT and the resource apk to $RES_APK.
set -euo pipefail
trap 'echo "android-res.sh: failed at line $LINENO: $BASH_COMMAND" >&2' ERR

: "${AAPT:=aapt}" "${JAVAP:=javap}"
: "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${AAR_LIST:?}" "${TEST_AAR_LIST:=}"
: "${ANDROID_ALL_JAR:?}" "${FRAMEWORK_RES:?}" "${MANIFEST:?}" "${APP_RES:?}" "${R_OUT:?}" "${RES_APK:?}"
: "${RES_PRIORITY:=}" "${EXTRA_R_PACKAGES:=}" "${POM:=}" "${APP_ASSETS:=}"
AARS="$BUILD_DIR/aars"
STAMP="$BUILD_DIR/android-res.stamp"

# ---- up-to-date check (the whole step takes ~6 s; skip it when nothing changed) ----
if [ -f "$STAMP" ] && [ -f "$RES_APK" ] && [ -d "$R_OUT" ] && [ -d "$CLASSES_DIR/androidx" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$AAR_LIST" ${TEST_AAR_LIST:+"$TEST_AAR_LIST"} "$0" ${POM:+"$POM"} -newer "$STAMP" -print -quit)" ] \
   && { [ -z "$APP_ASSETS" ] || [ ! -d "$APP_ASSETS" ] || [ -z "$(find "$APP_ASSETS" -newer "$STAMP" -print -quit)" ]; }; then
  echo "android-res: up to date"
  exit 0
fi

extract() { # extract ZIP DEST   (unzip if present, else the JDK's jar tool)
  mkdir -p "$2"
  if [ -z "${USE_JAR:-}" ] && command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && "${JAR:-jar}" xf "$1"); fi
}

# ---- 1. unpack AARs ----
rm -rf "$AARS"; mkdir -p "$AARS" "$CLASSES_DIR" "$TEST_CLASSES_DIR"
unpack_list() { # unpack_list LISTFILE CLASSES_OUT
  [ -n "$1" ] && [ -s "$1" ] || return 0
  local aar name
  for aar in $(tr ':' ' ' < "$1"); do
    name=$(basename "$(dirname "$(dirname "$aar")")")          # .../<artifactId>/<version>/<file>.aar
    extract "$aar" "$AARS/$name"
    for jar in "$AARS/$name/classes.jar" "$AARS/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then extract "$jar" "$2"; fi
    done
  done
}
unpack_list "$AAR_LIST" "$CLASSES_DIR"
unpack_list "$TEST_AAR_LIST" "$TEST_CLASSES_DIR"
rm -f "$CLASSES_DIR/META-INF/MANIFEST.MF" "$TEST_CLASSES_DIR/META-INF/MANIFEST.MF"

# ---- 2. make aapt2-era AAR resources acceptable to aapt v1 ----
for res in "$AARS"/*/res; do
  [ -d "$res" ] || continue
  mapfile -t vals < <(find "$res" -path '*/values*' -name '*.xml' -type f)
  if [ ${#vals[@]} -gt 0 ]; then
    # <id name="x"/> -> <item type="id" name="x"/>                       (aapt v1 knows only the <item> form)
    # <attr format=".." name="android:x"/> in a styleable -> no format     (else "already been defined")
    # <dimen name="x">30%</dimen> -> <item type="dimen">                   (else "Fraction types not allowed")
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      "${vals[@]}"
    # <macro name="m">value</macro> (aapt2 only): inline every @macro/m, then drop the definitions
    macros=$(grep -ho '<macro name="[^"]*">[^<]*</macro>' "${vals[@]}" || true)
    if [ -n "$macros" ]; then
      script="$BUILD_DIR/macros.sed"
      printf '%s\n' "$macros" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' \
        | while IFS=$'\t' read -r n v; do
            v=${v//\\/\\\\}; v=${v//&/\\&}; v=${v//\~/\\~}
            printf 's~@macro/%s([^A-Za-z0-9_]|$)~%s\\1~g\n' "$n" "$v"
          done > "$script"
      for pass in 1 2 3; do   # a macro may refer to another macro
        files=$(grep -rl '@macro/' "$res" || true); [ -n "$files" ] || break
        sed -i -E -f "$script" $files
      done
      sed -i -E '/<macro name="[^"]*">[^<]*<\/macro>/d' "${vals[@]}"
      if grep -rq '@macro/\|<macro' "$res"; then echo "android-res: unresolved macro in $res" >&2; exit 1; fi
    fi
  fi
  # layouts may refer to an id before its @+id definition (aapt2 allows it, aapt v1 does not)
  layouts=$(find "$res" -path '*/layout*' -name '*.xml' -type f)
  if [ -n "$layouts" ]; then sed -i -E 's#"@id/#"@+id/#g' $layouts; fi
done

# ---- 3. API 30+ framework names: stub "android" package with the real ids from android-all ----
EXT="$BUILD_DIR/android-ext"
rm -rf "$EXT"; mkdir -p "$EXT/res/values"
"$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null | grep -oE ' android:(attr|color)/[A-Za-z0-9_.]+:' \
  | sed -E 's#^ android:##; s#:$##' | sort -u > "$EXT/known.txt"
for type in attr color; do
  "$JAVAP" -constants -cp "$ANDROID_ALL_JAR" "android.R\$$type" \
    | sed -nE "s#^ *public static final int ([A-Za-z0-9_]+) = (-?[0-9]+);#$type \\1 \\2#p"
done | awk 'NR == FNR { known[$0] = 1; next }      # names API 29 framework-res already has
            !(($1 "/" $2) in known) { printf "%s %s 0x%08x\n", $1, $2, $3 }' "$EXT/known.txt" - > "$EXT/new.txt"
{ echo '<resources>'
  awk '{ printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3 }' "$EXT/new.txt"
  echo '</resources>'; } > "$EXT/res/values/public.xml"
{ echo '<resources>'
  awk '$1 == "attr"  { printf "  <attr name=\"%s\"/>\n", $2 }
       $1 == "color" { printf "  <color name=\"%s\">#ff808080</color>\n", $2 }' "$EXT/new.txt"
  echo '</resources>'; } > "$EXT/res/values/values.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$EXT/AndroidManifest.xml"
"$AAPT" package -f -x -M "$EXT/AndroidManifest.xml" -S "$EXT/res" -F "$BUILD_DIR/android-ext.apk"

# ---- 4. aapt package ----
res_args=(-S "$APP_RES")
pkgs=()
add_aar() {
  local dir="$AARS/$1"
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then res_args+=(-S "$dir/res"); fi
}
for a in $RES_PRIORITY; do if [ -d "$AARS/$a" ]; then add_aar "$a"; fi; done
for d in "$AARS"/*/; do
  a=$(basename "$d"); case " $RES_PRIORITY " in *" $a "*) continue;; esac; add_aar "$a"
done
# R classes to generate: every AAR package whose R some AAR class refers to (pkg/R$...), plus $EXTRA_R_PACKAGES
for d in "$AARS"/*/; do sed -nE 's#.*package="([^"]+)".*#\1#p' "$d/AndroidManifest.xml" | head -1; done | sort -u > "$BUILD_DIR/aar-packages.txt"
{ grep -rhaoE '[a-z][a-z0-9_]*(/[a-z][a-z0-9_]*)+/R\$[a-z]+' "$CLASSES_DIR" || true; } \
  | sed -E 's#/R\$[a-z]+$##; s#/#.#g' | sort -u | { grep -xFf "$BUILD_DIR/aar-packages.txt" || true; } > "$BUILD_DIR/r-packages.txt"
mapfile -t pkgs < <( { cat "$BUILD_DIR/r-packages.txt"; printf '%s\n' ${EXTRA_R_PACKAGES:-}; } | { grep . || true; } | sort -u)
rm -rf "$R_OUT"; mkdir -p "$R_OUT" "$(dirname "$RES_APK")"
extra=$(IFS=:; echo "${pkgs[*]}")
asset_args=()
if [ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ]; then asset_args=(-A "$APP_ASSETS"); fi
cmd=("$AAPT" package -f -m --auto-add-overlay
     -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}"
     -I "$FRAMEWORK_RES" -I "$BUILD_DIR/android-ext.apk"
     --extra-packages "$extra"
     -J "$R_OUT" -F "$RES_APK")
printf '%q ' "${cmd[@]}" > "$BUILD_DIR/aapt.cmd"; echo >> "$BUILD_DIR/aapt.cmd"
# aapt v1 prints harmless "ResourceType W ... beyond type entryCount" / "Package not found for resource #0101xxxx"
# warnings for the stub framework ids; show only real errors
"${cmd[@]}" 2> "$BUILD_DIR/aapt.log" || { grep -v '^ResourceType\|Package not found\|^$' "$BUILD_DIR/aapt.log" >&2; exit 1; }
touch "$STAMP"
echo "android-res: $(ls "$AARS" | wc -l) AARs, ${#pkgs[@]} R packages, $RES_APK"
