#!/usr/bin/env bash
# Android resource + AAR step for the Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR to target/aar/<groupId>.<artifactId>.aar).
#  0. unzips each AAR into target/aar/<groupId>.<artifactId>/ (again only when the .aar changed)
#  1. puts each AAR's classes.jar (and libs/*.jar) onto the class path by unzipping it into target/classes
#  2. patches the few AAR resources that Debian's aapt v1 (API 29 framework) cannot compile
#  3. links app + AAR resources with aapt into target/app.ap_ and R.java (app + every AAR package)
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resource mode
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
FW=/usr/share/android-framework-res/framework-res.apk
APK=$T/app.ap_
GEN=$T/generated-sources/r

command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FW" ] || {
  echo "aapt-link.sh: needs Debian's aapt, android-framework-res and unzip (apt-get install aapt android-framework-res unzip)" >&2
  exit 1
}

# 0. unpack each AAR whose file changed (size/mtime stamp); forget folders of AARs no longer used
#    (the pom's maven-clean-plugin execution removes the old .aar copies before each copy)
fp=""
for f in "$AAR"/*.aar; do
  d=${f%.aar}
  s=$(stat -c '%s %Y' "$f")
  if [ "$(cat "$d/.stamp" 2>/dev/null)" != "$s" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d" && echo "$s" > "$d/.stamp"
  fi
  fp+="$(basename "$f") $s"$'\n'
done
for d in "$AAR"/*/; do
  [ -f "${d%/}.aar" ] || rm -rf "$d"
done

# 1. library classes -> target/classes (on every compile and test class path); when the set of
#    AARs changed, target/classes starts afresh so no class of an old version stays behind
if [ "$(cat "$T/classes/.aar-fingerprint" 2>/dev/null)" != "$fp" ]; then
  rm -rf "$T/classes" && mkdir -p "$T/classes"
  for jar in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions" "$T/classes/META-INF/MANIFEST.MF"
  printf '%s' "$fp" > "$T/classes/.aar-fingerprint"
fi

# 2. make AAR resources digestible for aapt v1 (API 29 framework, pre-aapt2 syntax); idempotent
for d in "$AAR"/*/res; do
  # a) -v30+ folders (material: color-v31, values-v31, values-v34) use android:lStar and
  #    @android:color/system_* (API 31+): drop them; Robolectric then takes the default values.
  #    What exists only there (material's m3_dynamic_* colours) is never named by library bytecode
  find "$d" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9])(-.*)?$' -exec rm -rf {} +
  v="$d/values/values.xml"
  [ -f "$v" ] || continue
  # b) aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>  (activity, lifecycle, savedstate)
  # c) format= on an android: attr inside a styleable is a redefinition for aapt v1 (constraintlayout)
  # d) a <dimen> holding a fraction ("30%", material) must be an <item format="fraction"> for aapt v1
  # e) androidx.core's ColorStateListItem names android:lStar (API 31): keep the R field that
  #    ColorStateListInflaterCompat reads (ColorStateListItem_android_lStar) via a local stand-in attr
  sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
         -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"/>|<attr name="\1"/>|g' \
         -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"/>|<attr name="\1"/>|g' \
         -e 's|<dimen name="\([^"]*\)">\([0-9.]*%p\?\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
         -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' "$v"
  # f) aapt2 <macro> (material): inline every @macro/name, then drop the definitions
  if grep -q '<macro ' "$v"; then
    perl -ne 'print "$1\t$2\n" if /<macro name="([^"]+)">([^<]*)<\/macro>/' "$v" > "$d/../macros.tsv"
    { grep -rl '@macro/' "$d" || true; } | MACROS="$d/../macros.tsv" xargs -r perl -i -pe '
      BEGIN { open my $m, "<", $ENV{MACROS} or die; while (<$m>) { chomp; my ($k, $x) = split /\t/; $M{$k} = $x } }
      s/\@macro\/([A-Za-z0-9_.]+)/exists $M{$1} ? $M{$1} : $&/ge;'
    sed -i '/<macro name=/d' "$v"
  fi
done

# g) aapt v1 resolves @id/x only if x was declared before (aapt2 does not care): declare every
#    @+id of the app and the AARs up front in a generated values file
mkdir -p "$T/aapt-ids/res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$AAR"/*/res || true; } | sort -u | sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'
  echo '</resources>'; } > "$T/aapt-ids/res/values/ids.xml"

# 3. aapt: app res first (highest priority), then every AAR's res as overlay
res=(-S src/main/res -S "$T/aapt-ids/res")
for d in "$AAR"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FW" --extra-packages unnamed:com.seltevio.pckeyboard \
  -J "$GEN" -F "$APK" --output-text-symbols "$T"

# R class of every AAR package: the symbols of the AAR's own R.txt, with the final ids of the
# app's R.txt (what AGP does; aapt's --extra-packages would copy the whole app R into each package)
rm -rf "$T/rtxt" && mkdir -p "$T/rtxt"
for d in "$AAR"/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  cat "$d/R.txt" >> "$T/rtxt/$p"
done
for f in "$T"/rtxt/*; do
  p=$(basename "$f")
  out="$GEN/${p//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  sort -u "$f" | awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); id[k] = $0; next }
    ($2 " " $3) in id {
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "        public static final " $1 " " $3 " = " id[$2 " " $3] ";\n"
    }
    END {
      print "/* generated by tools/aapt-link.sh */\npackage " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) print "    public static final class " order[i] " {\n" body[order[i]] "    }"
      print "}"
    }' "$T/R.txt" - > "$out"
done

# 4. Robolectric (4.18.1 DefaultManifestFactory reads only these three keys)
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$APK
android_custom_package=$pkg
PROPS
