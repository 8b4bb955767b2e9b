#!/bin/sh -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
mvn -q test-compile
awk '/class [a-z]+ /{t=$5}/int/{n=$4;sub(/;/,"",$6)
print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"
if(t=="id")print "<item type=\"id\" name=\""n"\"/>"}
BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/sellerex/books103934/R.java >src/main/res/values/public.xml
M=~/.m2/repository
aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -F target/app.ap_ -I $M/org/robolectric/android-all/14*/*.jar
unzip -po $M/androidx/test/monitor/1.8.0/*.aar classes.jar >target/m.jar
cd target/test-classes; jar xf ../m.jar; cd ../..
mvn test
