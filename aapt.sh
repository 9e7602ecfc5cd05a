#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that the dependency plugin copied to target/aar,
# puts their classes in target/classes, and runs Debian's aapt on the app's resources with theirs.
# It writes R for the app and each library to target/generated-sources/r, the resource apk, and
# the test_config.properties through which Robolectric finds both.
set -e
cd "$(dirname "$0")/target"
res=() packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evsaro.latransfer\n' \
    "$PWD/resources.apk" "$(dirname "$PWD")/src/main/AndroidManifest.xml" \
    > test-classes/com/android/tools/test_config.properties
