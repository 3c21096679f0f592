YAML = target/snakeyaml-2.5.jar

all: target/001.jar target/002.jar

$(YAML):
	mvn -B -q dependency:copy -Dartifact=org.yaml:snakeyaml:2.5 -DoutputDirectory=target

target/stubs: $(YAML) $(shell find stubs -name '*.java')
	javac -cp $^ -d $@

target/%.jar: target/stubs %_onlyproxyjoin/src/main/java/de/quanenor/onlyproxyjoin/Main.java
	javac -encoding UTF-8 -cp $^ -d target/$*
	jar cf $@ -C target/$* . -C $*_onlyproxyjoin/src/main/resources .

start: all
	java -Dfile.encoding=UTF-8 -cp target/stubs:$(YAML):target/$(PLUGIN).jar org.bukkit.plugin.java.JavaPlugin $(ADDRESSES)

test: all
	bash test.sh
