#!/usr/bin/env bash
# Builds the app and runs every test: installs Debian's aapt and android-framework-res if missing,
# runs `mvn -q test` (or `mvn <your args> test`), then prints "N passed, N failed".
set -uo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null || exit 1
fi
rm -rf target/surefire-reports
mvn -B "${@:--q}" test; rc=$?
python3 - <<'P' || true
import glob, xml.etree.ElementTree as ET
t = f = 0
for x in glob.glob('target/surefire-reports/TEST-*.xml'):
    s = ET.parse(x).getroot(); t += int(s.get('tests')); f += int(s.get('failures')) + int(s.get('errors'))
print(f"{t - f} passed, {f} failed")
P
exit $rc
