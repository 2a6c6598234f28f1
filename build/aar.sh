#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (their classes into target/classes, or
# target/test-classes for the test ones) and runs aapt once over the app's and their resources,
# giving R classes in target/generated-sources/r and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")/.."
res=(); packages=()
for kind in main test; do
    classes=target/classes; [ $kind = test ] && classes=target/test-classes
    mkdir -p $classes
    for aar in target/aars/$kind/*.aar; do
        dir=target/aar/$(basename "$aar" .aar)
        rm -rf "$dir"; mkdir -p "$dir"; unzip -q "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $classes
        [ $kind = main ] || continue
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    done
done
mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "$extra" -F target/resources.ap_
