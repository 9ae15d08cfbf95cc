#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of each AAR that dependency:copy-dependencies
# copied out on the class path (test-only ones apart), then has Debian's aapt make R and
# target/resources.ap_ from the app's and the libraries' resources.
set -e
t=target; res=''; pkgs=''
for kind in main test; do
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  mkdir -p $out $t/aar
  for aar in $t/aars/$kind/*.aar; do
    d=$t/aar/$(basename $aar .aar); rm -rf $d; unzip -qo $aar -d $d
    for jar in $d/classes.jar $d/libs/*.jar; do
      if [ -f $jar ]; then unzip -qo $jar -d $out; fi
    done
    if [ $kind = main ] && [ -n "$(ls -A $d/res 2>/dev/null)" ]; then
      res="$res -S $d/res"
      pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
    fi
  done
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --custom-package com.dormelor.twelth.maths.ncert --extra-packages ${pkgs#:} -F $t/resources.ap_
