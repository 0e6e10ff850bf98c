#!/bin/sh
# Runs Debian's aapt over the app's res and every library's res: writes R for the app package and for
# each library package that has resources, and packs the resource apk Robolectric reads.
# usage: aapt.sh AAPT FRAMEWORK_RES AARS_DIR AAPT_DIR GEN_DIR APP_RES
set -e
AAPT=$1 FRAMEWORK=$2 AARS=$3 OUT=$4 GEN=$5 RES=$6
libres=""
packages=""
for dir in $(ls -d "$AARS"/compile/* "$AARS"/runtime/* 2>/dev/null | sort); do
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages="$packages${packages:+:}$pkg"
    fi
    case "$(basename "$dir")" in
        androidx.*) ;;  # same symbols as support 28.0.0; aapt 1 can't take both
        *) [ -d "$dir/res" ] && libres="$libres -S $dir/res" ;;
    esac
done
packages=$(echo "$packages" | tr ':' '\n' | sort -u | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" \
    -S "$RES" $libres -A "$OUT/assets" -J "$GEN" --extra-packages "$packages" -F "$OUT/resources.ap_"
