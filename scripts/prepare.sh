#!/usr/bin/env bash
# Build step (generate-sources): the sources off the pending list, the AARs' classes, and aapt's R classes
# and resource package for Robolectric. Arguments: the project's directory, then the pending list.
set -euo pipefail
base=$1; pending=$2
target=$base/target; aar=$target/aar; gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

# 1. src/main/java less the pending list, as hard links (kotlin-maven-plugin has no excludes)
rm -rf "$target/src"; mkdir -p "$target"; cp -al "$base/src/main/java" "$target/src"
for p in $(echo "$pending" | tr ',' ' '); do rm -rf "${target:?}/src/$p"; done

# 2. each AAR (copied to target/aar by maven-dependency-plugin) unpacked; its classes.jar onto the classpath
mkdir -p "$target/classes"
for file in "$aar"/*.aar; do
  dir=${file%.aar}
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qqo "$file" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && (cd "$target/classes" && unzip -qqo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true)
  touch "$dir"
done

# 3. the libraries' res/, rewritten where this aapt (v1, Android 10) rejects newer forms
res_args=(-S "$base/src/main/res"); packages=()
for dir in "$aar"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  out=$target/aar-res/$(basename "$dir")
  if [ ! -d "$out" ]; then
    mkdir -p "$out"; cp -r "$dir/res/." "$out/"
    find "$out" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e '/android:lStar/d'
    find "$out" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  fi
  res_args+=(-S "$out")
done

rm -rf "$gen"; mkdir -p "$gen"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.elmerio | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# 4. Robolectric loads that package
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_custom_package=com.elmerio\n' "$target/resources.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
