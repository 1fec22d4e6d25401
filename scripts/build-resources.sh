#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes) and links
# every resource with aapt2 into target/resources.ap_, the apk that Robolectric reads. The ids of
# the committed R.java files are kept with --stable-ids; the R classes that aapt2 generates for
# those packages are dropped in favour of the committed ones.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP=com.briverex.quchuangmiao

rm -rf "$T/aar-x" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/flat" "$T/generated-sources/r" "$T/classes"

packages=() libs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$T/classes"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$T/flat/$name.flata"
    libs+=(-R "$T/flat/$name.flata")
  fi
done
"$AAPT2" compile --dir src/main/res -o "$T/flat/app.flata"

# Stable ids from the committed R.java files: "type name = value" per field, a style A_B being A.B.
perl -ne '
  $type = $1 if /static final class (\w+)/;
  next if $type eq "styleable";
  if (/^\s*(?:public static int )?(\w+) = (0x[0-9a-fA-F]+|\d+);/) {
    ($n, $v) = ($1, $2); $v = hex($v) if $v =~ /^0x/i;
    $n =~ s/_/./g if $type eq "style";
    printf "'"$APP"':%s/%s = 0x%08x\n", $type, $n, $v;
  }' src/main/java/$(echo $APP | tr . /)/R.java \
     src/main/java/androidx/navigation/common/R.java \
     src/main/java/androidx/lifecycle/runtime/R.java > "$T/stable-ids.txt"

"$AAPT2" link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --stable-ids "$T/stable-ids.txt" --java "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -A src/main/assets \
  "${libs[@]}" -R "$T/flat/app.flata"

for p in $APP androidx.navigation.common androidx.lifecycle.runtime; do
  rm -f "$T/generated-sources/r/$(echo "$p" | tr . /)/R.java"
done
