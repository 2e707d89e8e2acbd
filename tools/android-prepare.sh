#!/usr/bin/env bash
# Unpacks AARs onto the class path and links all resources with Debian's aapt; writes the app's R
# and one small R per library package (inheriting the app's ids).
# Usage: android-prepare.sh <target-dir> <framework-res.apk>
# Reads <target>/aar/main.classpath and <target>/aar/test.classpath (AAR paths, ':'-separated,
# written by maven-dependency-plugin:build-classpath in Maven's dependency order).
set -euo pipefail
T=$1
FW=$2
APP_MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
APP_ASSETS=src/main/assets

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

X=$T/aar/x                        # one folder per unpacked AAR
R=$T/generated-sources/r
rm -rf "$X" "$R"
mkdir -p "$X" "$R" "$T/classes" "$T/test-classes"

res_args=()
pkgs=()
n_aar=0
asset_args=()

unpack() {   # $1 = aar file, $2 = classes dir it goes to, $3 = main|test
  local aar=$1 out=$2 kind=$3 d pkg
  n_aar=$((n_aar + 1))                 # numbered: play core-1.9.0 and androidx core-1.9.0 must not share a folder
  d=$X/$(printf '%03d' "$n_aar")-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  fi
  if [ "$kind" = test ]; then   # test-only AARs (androidx.test:monitor, ...): classes only
    if [ -n "$(find "$d/res" -type f 2>/dev/null)" ]; then echo "note: resources of test AAR $aar are not linked" >&2; fi
    return
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fix_res "$d/res"
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then asset_args+=(-A "$d/assets"); fi
  # libraries that own or see resources need an R class in their own package
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
}

# aapt v1 does not take some syntax that AARs built for aapt2 contain; rewrite it in the unpacked copy:
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr format="float" name="android:alpha"/> inside declare-styleable (redefines a framework attr)
#                                            -> <attr name="android:alpha"/>
#  - file names like $avd_hide_password__0.xml (AGP's extracted inline resources; aapt v1 wants [a-z0-9_.])
#                                            -> aar_avd_hide_password__0.xml, references rewritten
#  - "@id/x" in layouts/menus/... (not values) -> "@+id/x": aapt2 accepts a forward reference to an id
#    defined further down the file, aapt v1 does not (Adyen card/bacs 4.8.0, material 1.4.0 time picker)
fix_res() {
  local res=$1 f b
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
  # forward references (@id/x before the @+id/x that defines it) pass aapt2 but not aapt v1
  mapfile -t fwd < <(grep -rl --include='*.xml' --exclude-dir='values*' '"@id/' "$res" || true)
  [ ${#fwd[@]} -eq 0 ] || sed -i 's#"@id/#"@+id/#g' "${fwd[@]}"
  if find "$res" -name '$*' | grep -q .; then
    while IFS= read -r f; do
      b=$(basename "$f")
      mv "$f" "$(dirname "$f")/aar_${b#\$}"
    done < <(find "$res" -name '$*')
    grep -rl '/\$' "$res" | xargs -r sed -i 's#\(@[a-z]*/\)\$#\1aar_#g'
  fi
}

IFS=: read -r -a main_aars <<< "$(cat "$T/aar/main.classpath")"
IFS=: read -r -a test_aars <<< "$(cat "$T/aar/test.classpath")"

declare -A is_main=()
for a in "${main_aars[@]}"; do [ -n "$a" ] || continue; is_main[$a]=1; unpack "$a" "$T/classes" main; done
for a in "${test_aars[@]}"; do [ -n "$a" ] || continue; [ -n "${is_main[$a]:-}" ] || unpack "$a" "$T/test-classes" test; done

pkgs+=(com.dorderia)   # the in-app messaging SDK in src/main/java imports com.dorderia.R

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd: -)
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS" "${asset_args[@]}")

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP_MANIFEST" -S "$APP_RES" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FW" \
  -J "$R" -F "$T/resources.ap_"
set +x

# One full R (the app's); every library package gets an R whose inner classes extend the app's.
# Library bytecode reads ids with getstatic <lib>.R$<type>.<name>; the JVM resolves a static field
# through superclasses, so no copy of the ~6,000 constants per package is needed (aapt's
# --extra-packages wrote 84 full copies, 174 MB of source, ~20 s of javac).
app_r=$R/${app_pkg//.//}/R.java
sed -i 's/^\(    public static\) final \(class [a-z_]* {\)$/\1 \2/' "$app_r"
mapfile -t rtypes < <(sed -n 's/^    public static class \([a-z_]*\) {$/\1/p' "$app_r")
for pkg in ${extra//:/ }; do
  mkdir -p "$R/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in "${rtypes[@]}"; do echo "    public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"
  } > "$R/${pkg//.//}/R.java"
done
echo "R: $app_r (${#rtypes[@]} types) + $(wc -w <<< "${extra//:/ }") library R stubs"
