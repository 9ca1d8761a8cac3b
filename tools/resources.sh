#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes into target/classes (so they are on the compile and test class path), and
# makes every R class and the resource package Robolectric reads in one aapt call.
set -euo pipefail
T=${1:-target}
mkdir -p $T/aar $T/classes $T/generated-sources/r
S=(-S src/main/res)
# androidx.appcompat (Glide needs its classes) names the same resources as the support appcompat-v7
P=(com.cydadex.library com.cydadex.okhttp tcking.github.com.giraffeplayer androidx.appcompat)
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && { unzip -qqo "$d/classes.jar" -d $T/classes -x 'META-INF/*' || [ $? -eq 11 ]; }
  fi
  case $n in androidx.*) continue;; esac   # their resources repeat the support library's
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S+=(-S "$d/res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${P[*]}")"
# Manifest.java of the app is given in src/main/java
rm -f $T/generated-sources/r/com/zalranex/dangjiang/haigong/Manifest.java
