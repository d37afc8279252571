set -e
mkdir -p build/gen; cd build; A=../src/main C=package/capacitor/src/main
tar xf $(npm pack -q @capacitor/android@9.1.0)
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.3 -DoutputDirectory=.
java -jar ivy-2.5.3.jar -ivy ../ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
for f in lib/*.aar; do unzip -qo $f -d ${f%.aar}; done
sed -i 's/<id /<item type="id" /' lib/*/res/values/*.xml
aapt p -fm --auto-add-overlay -J gen --custom-package com.getcapacitor.android \
--extra-packages $(sed -n 's/.*package="\(.*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:) \
-M $A/AndroidManifest.xml $(printf " -S %s" $A/res $C/res lib/*/res) -A $A/assets -A $C/assets -I lib/android-all-*.jar -F app.apk
CP=cls:../src/test/resources:lib/*:$(printf %s: lib/*/classes.jar)
javac -d cls -cp "$CP" $(find $A/java ../src/test $C/java gen -name *.java)
java -cp "$CP" org.junit.runner.JUnitCore com.ralreno.app.MainActivityTest
