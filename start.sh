#!/usr/bin/env bash
# The start: boots the app under Robolectric (its host here) with the local stand-in servers and
# runs a script of user actions, printing each screen's texts and writing screenshots.
# Usage: bash start.sh [script] [screenshot folder]     (example script: start-example.txt)
set -euo pipefail
cd "$(dirname "$0")"
script=${1:-}
[ -z "$script" ] || script=$(realpath "$script")
out=$(realpath -m "${2:-target/start}")
mvn -B -q test-compile exec:exec@start -Dscript="$script" -Dout="$out"
