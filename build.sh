#!/bin/sh
# Builds the app and runs its test under Robolectric.
set -e
npm ci
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=build
java -jar build/ivy-2.5.2.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]' -types jar aar bundle
for a in build/lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' build/lib/*/res/values/values.xml
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p build/com/android/tools
cp -r src/main/assets build
cp $cap/assets/native-bridge.js build/assets
aapt package -f -M src/main/AndroidManifest.xml -I build/lib/android-all-14-*.jar -S src/main/res -S $cap/res \
  $(ls -d build/lib/*/res | sed 's/^/-S /') --auto-add-overlay -m -J build --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' build/lib/*/AndroidManifest.xml | paste -sd:) \
  -A build/assets -F build/app.ap_
cp=$(ls build/lib/*.jar build/lib/*/classes.jar | paste -sd:)
javac -d build -cp $cp $(find src $cap/java build -name '*.java')
echo android_resource_apk=build/app.ap_ > build/com/android/tools/test_config.properties
java -cp build:$cp org.junit.runner.JUnitCore com.elvozo.universal.MainActivityTest
