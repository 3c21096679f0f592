#!/usr/bin/env bash
rm -rf plugins
passed=0 failed=0
check() {
    grep -qxF "$2" <<< "$1" && passed=$((passed + 1)) || { failed=$((failed + 1)); echo "FAIL: $2"; }
}
out=$(make -s start PLUGIN=001 ADDRESSES="127.0.0.1 203.0.113.9")
check "$out" "127.0.0.1 let in"
check "$out" "203.0.113.9 kicked: §aNetzwerk §7| §cBneutze bitte DeineIP.de"
sed -i 's/^Proxy-IP: .*/Proxy-IP: 203.0.113.9/' plugins/onlyproxyjoin/config.yml
out=$(make -s start PLUGIN=002 ADDRESSES="127.0.0.1 203.0.113.9")
check "$out" "203.0.113.9 let in"
check "$out" "127.0.0.1 kicked: §cBitte benutze DeineIP.de"
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
